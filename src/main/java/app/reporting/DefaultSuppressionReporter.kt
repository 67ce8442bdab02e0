/*
 * A SuppressionReporter that adds no members of its own.
 */
package app.reporting

class DefaultSuppressionReporter : SuppressionReporter
