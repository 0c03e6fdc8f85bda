package team.opay

/**
 * Marks types that code shrinking must keep, because they are found by name (services, bus
 * events, delegates).
 */
interface KeepNoProguard
