package com.telnolio.myapp.util.inject;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Fills the @ViewInject fields of an object from a view tree.
 */
public class ViewInjectUtil {

    /**
     * Each annotated field gets root.findViewById(id). With needClick, the view's click listener
     * is the target itself, which must then be a View.OnClickListener.
     */
    public static void initNotInActivity(Object target, View root) {
        for (Field field : target.getClass().getDeclaredFields()) {
            ViewInject inject = field.getAnnotation(ViewInject.class);
            if (inject == null) {
                continue;
            }
            View view = root.findViewById(inject.id());
            if (view == null) {
                throw new MyException("no view for field " + field.getName());
            }
            try {
                field.setAccessible(true);
                field.set(target, view);
            } catch (IllegalAccessException e) {
                throw new MyException(e.getMessage());
            }
            if (inject.needClick()) {
                if (!(target instanceof View.OnClickListener)) {
                    throw new MyException(target.getClass().getSimpleName() + " is not a View.OnClickListener");
                }
                view.setOnClickListener((View.OnClickListener) target);
            }
        }
    }
}
