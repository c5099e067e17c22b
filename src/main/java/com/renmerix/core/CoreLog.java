package com.renmerix.core;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The coremod's log. It runs before RenmeRixMod.logger exists, so it keeps a logger of its own.
 */
public final class CoreLog
{
    private static final Logger LOG = LogManager.getLogger("renmerix-core");

    private CoreLog() {}

    public static void info(String message) { LOG.info(message); }

    public static void warn(String message) { LOG.warn(message); }

    public static void error(String message, Throwable t) { LOG.error(message, t); }
}
