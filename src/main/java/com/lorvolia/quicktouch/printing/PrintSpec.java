/*
 * Package-private empty class with no fields, methods or behavior.
 */
package com.lorvolia.quicktouch.printing;

class PrintSpec {
}
