package com.lorrovia.sdk.ubform.db;

import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;
import kotlinx.coroutines.flow.c;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Item stored in SQLite under its id; save and delete may return null.
 */
public interface PersistableItem {
  @Nullable
  c<Unit> save(@NotNull SQLiteDatabase db);

  @NotNull
  String getId();

  @Nullable
  c<Unit> delete(@NotNull SQLiteDatabase db);
}
