package com.lorveza.bot.Models;

import java.util.LinkedHashMap;

/**
 * The fields an ID or passport scan returns, kept as the scanner's key/value pairs in their
 * order, so whatever the scanner reports is passed on to the bot unchanged.
 */
public class PersonalIdModel extends LinkedHashMap<String, Object> {
}
