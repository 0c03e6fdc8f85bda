/*
 * Six fixed share targets, each named by one constant.
 */
package team.opay.pay.oshare.api

/**
 * The targets a share can go to; each IShare implementation matches one. OShareData parcels the
 * constant by name.
 */
enum class OSharePlatform {
    WhatsApp,
    Facebook,
    Twitter,
    SMS,
    Copy,
    System
}
