package com.talrimex.mytelenor.genesys.speedtestextensions

object SpeedtestMaskSensitiveInfos {

    fun maskSensitiveInfo(input: String): String {
        // Define patterns for different types of sensitive information
        val ipv4Pattern = "(\\b\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.)\\d{1,3}\\b".toRegex()
        // A (?:[0-9a-fA-F]{1,4}:){6} sablon része egyezik az IPv6 cím első hat hextetjével (a legutolsó kettő nélkül).
        // A ([0-9a-fA-F]{1,4}):([0-9a-fA-F]{1,4}) a legutolsó két hextet helyét találja meg.
        val ipv6Pattern = "(\\b(?:[0-9a-fA-F]{1,4}:){6})([0-9a-fA-F]{1,4}):([0-9a-fA-F]{1,4})\\b".toRegex()
        // A MAC address keeps five octets and its last becomes an uppercase "X", so
        // "a1:b2:c3:d4:e5:f6" becomes "a1:b2:c3:d4:e5:X".
        val macAddressPattern = "(\\b(?:[0-9A-Fa-f]{2}:){5})([0-9A-Fa-f]{2})\\b".toRegex()

        // Replace IPv4 addresses
        val maskedIpv4 = ipv4Pattern.replace(input, "$1x")

        // Replace IPv6 addresses
        val maskedIpv6 = ipv6Pattern.replace(maskedIpv4, "$1x:x")

        // Replace MAC addresses
        val maskedMac = macAddressPattern.replace(maskedIpv6, "$1X")

        return maskedMac
    }
}
