/*
 * Field annotation kept at runtime that carries a view id and an optional click flag, which
 * defaults to false.
 */
package com.telnolio.myapp.util.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {

    int id();

    boolean needClick() default false;
}
