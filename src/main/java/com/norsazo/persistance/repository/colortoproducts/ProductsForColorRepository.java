/*
 * Declares a public repository class with an empty body and no state.
 */
package com.norsazo.persistance.repository.colortoproducts;

public class ProductsForColorRepository {
}
