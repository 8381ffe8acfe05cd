package com.cymera.carsapp.entity.response.booking

import java.io.Serializable

/**
 * Currency is required but Value may be null; Currency must be serializable too.
 */
data class WalletNetBalance(var Currency:Currency, var Value:Double?): Serializable {}
