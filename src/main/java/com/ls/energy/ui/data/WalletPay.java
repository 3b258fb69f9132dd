package com.ls.energy.ui.data;

/**
 * Declares an empty public class with no fields or methods.
 */
public class WalletPay {
}
