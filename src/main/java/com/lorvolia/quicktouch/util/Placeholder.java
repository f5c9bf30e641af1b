/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lorvolia.quicktouch.util;

class Placeholder {}
