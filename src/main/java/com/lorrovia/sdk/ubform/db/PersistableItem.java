/*
 * Declares an item's id plus save and delete operations on a given SQLiteDatabase, each returned
 * as a Flow of Unit.
 */
package com.lorrovia.sdk.ubform.db;

import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Item stored in SQLite under its id.
 */
public interface PersistableItem {
  @NotNull
  Flow<Unit> save(@NotNull SQLiteDatabase db);

  @NotNull
  String getId();

  @NotNull
  Flow<Unit> delete(@NotNull SQLiteDatabase db);
}
