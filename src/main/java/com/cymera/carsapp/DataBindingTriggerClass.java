/*
 * An empty public class: it declares no fields, methods or constructors.
 */
package com.cymera.carsapp;

public class DataBindingTriggerClass {
}
