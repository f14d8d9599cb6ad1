/*
 * Runtime-retained qualifier annotation that ThreadModule places on its main dispatcher provider
 * and on the matching parameter.
 */
package com.telterio.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MainThread {
}
