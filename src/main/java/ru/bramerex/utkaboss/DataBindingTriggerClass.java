package ru.bramerex.utkaboss;

// empty marker class
public class DataBindingTriggerClass {

}
