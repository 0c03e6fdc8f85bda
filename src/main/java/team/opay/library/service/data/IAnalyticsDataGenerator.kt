/*
 * Merges the common and event contracts; the userId and userPhone getters both parents declare
 * need only one implementation.
 */
package team.opay.library.service.data

interface IAnalyticsDataGenerator : IAnalyticsCommonDataGenerator, IAnalyticsEventsDataGenerator {


}
