/*
 * Three constants with no fields or methods; their ordinals follow declaration order.
 */
package com.telnolio.myapp.bean;

/**
 * 枚举出右边的按钮类型
 */
public enum RIGHT_BUTTON {
    BUTTON_STRING, BUTTON_IMAGE, BUTTON_LAYOUT
}
