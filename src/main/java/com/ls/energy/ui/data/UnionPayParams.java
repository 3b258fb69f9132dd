/*
 * Declares an empty public class with no fields or methods.
 */
package com.ls.energy.ui.data;

public class UnionPayParams {
}
