/*
 * Holds ChangeType, whose three constants Add, Del and Update name kinds of change.
 */
package com.lordevan.app.ui.screens.home.enums;

public interface NodeEnums {

    enum ChangeType {Add, Del, Update}
}
