/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package ru.zaltabex.utkaboss;

public class DataBindingTriggerClass {
}
