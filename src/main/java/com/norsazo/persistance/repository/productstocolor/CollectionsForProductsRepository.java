/*
 * Declares a repository class with no fields or methods.
 */
package com.norsazo.persistance.repository.productstocolor;

public class CollectionsForProductsRepository {
}
