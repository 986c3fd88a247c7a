package com.lidroid.xutils;

import android.content.Context;

/**
 * Stand-in for xUtils' database helper: only its configuration, which is all the app sets.
 */
public class DbUtils {

	private final DaoConfig daoConfig;

	private boolean debug;

	private boolean allowTransaction;

	private DbUtils(DaoConfig daoConfig) {
		this.daoConfig = daoConfig;
	}

	public static DbUtils create(DaoConfig daoConfig) {
		return new DbUtils(daoConfig);
	}

	public DbUtils configDebug(boolean debug) {
		this.debug = debug;
		return this;
	}

	public DbUtils configAllowTransaction(boolean allowTransaction) {
		this.allowTransaction = allowTransaction;
		return this;
	}

	public DaoConfig getDaoConfig() {
		return daoConfig;
	}

	public boolean isDebug() {
		return debug;
	}

	public boolean isAllowTransaction() {
		return allowTransaction;
	}

	public static class DaoConfig {
		private int dbVersion = 1;

		/**
		 * The database would live in this context; the stand-in opens none.
		 */
		public DaoConfig(Context context) {
		}

		public void setDbVersion(int dbVersion) {
			this.dbVersion = dbVersion;
		}

		public int getDbVersion() {
			return dbVersion;
		}
	}
}
