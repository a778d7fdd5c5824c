package com.lordevan.base.utils;

/**
 * Declares an empty public class with no fields or methods.
 */
public class httpUtils {
}
