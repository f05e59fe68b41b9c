/*
 * Six kinds: tag, custom, owner, verified owner, CAT and single product.
 */
package com.ma.textgraphy.Enums;

public enum JamedadiTypes {
    TAG, CUSTOM, OWNER, CAT,OWNER_VERIFIED,SINGLE_PRODUCT
}
