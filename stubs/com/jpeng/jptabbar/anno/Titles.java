// Stand-in for the JPTabBar library, which no registry serves: a small working replacement with only the members the app calls.
package com.jpeng.jptabbar.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field of the hosting activity that holds the tab titles (a String array); JPTabBar reads it when it is created.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Titles {
}
