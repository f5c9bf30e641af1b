/*
 * Checks the text forms of MoneyFormatter: amounts always with two decimals, and discounts with
 * trailing zeros cut.
 */
package com.lorvolia.quicktouch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Money and discount texts as the receipts, lists and editors show them. */
public class MoneyFormatterTest {
    @Test
    public void moneyHasTwoDecimalsRoundedHalfUp() {
        // "12.345" rounds half up to "12.35"; an empty text gives "0.00", and text that is not a
        // number comes back unchanged.
        assertEquals("12.35", MoneyFormatter.format("12.345"));
        assertEquals("3.00", MoneyFormatter.format("3"));
        assertEquals("0.00", MoneyFormatter.format(""));
        assertEquals("面议", MoneyFormatter.format("面议"));
    }

    @Test
    public void discountDropsTrailingZeros() {
        assertEquals("8.5", MoneyFormatter.formatDiscount("8.50"));
        assertEquals("9", MoneyFormatter.formatDiscount("9.00"));
        assertEquals("0", MoneyFormatter.formatDiscount("0.0"));
    }
}
