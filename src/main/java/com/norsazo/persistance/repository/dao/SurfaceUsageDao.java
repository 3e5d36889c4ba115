/*
 * Contract for surface_usage_table: base writes, clearing the table, and listing distinct surface
 * types.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.SurfaceUsage;

import io.reactivex.Maybe;

import java.util.List;

public interface SurfaceUsageDao extends BaseDao<SurfaceUsage> {

    void deleteAll();

    Maybe<List<String>> getAllSurfaceUsage();
}
