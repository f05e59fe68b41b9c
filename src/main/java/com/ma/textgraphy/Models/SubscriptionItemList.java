/*
 * Empty class with no fields or methods.
 */
package com.ma.textgraphy.Models;

public class SubscriptionItemList {}
