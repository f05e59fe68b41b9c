/*
 * Declares SubscriptionItemList as an empty class with no fields or methods.
 */
package com.ma.textgraphy.data.models;

public class SubscriptionItemList {}
