/*
 * Declares an empty class that has no fields, methods or state.
 */
package com.ls.energy.models;

public class Station {
}
