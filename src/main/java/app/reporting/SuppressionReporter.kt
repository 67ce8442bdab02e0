package app.reporting

/**
 * Receives suppressed throwables; nothing is reported through it yet.
 */
interface SuppressionReporter
