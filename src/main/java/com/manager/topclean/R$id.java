/*
 * Declares an empty final class in this package with no fields, constants or methods.
 */
package com.manager.topclean;

public final class R$id {
}
