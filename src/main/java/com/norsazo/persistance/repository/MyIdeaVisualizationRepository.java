/*
 * An empty repository class with no fields, constructor or methods.
 */
package com.norsazo.persistance.repository;

public class MyIdeaVisualizationRepository {
}
