/*
 * Declares an empty class that has no fields or methods.
 */
package com.telnolio.myapp.view.activity;

public class WebViewActivity1
{
}
