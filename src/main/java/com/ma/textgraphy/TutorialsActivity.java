/*
 * Declares a class with no fields, methods or superclass.
 */
package com.ma.textgraphy;

public class TutorialsActivity {}
