/*
 * Routes an action keyword to one service object, created once when the class loads and shared by
 * every later lookup.
 */
package com.cybelix.ticketSystem.utils;

import com.cybelix.ticketSystem.service.BaseService;
import com.cybelix.ticketSystem.service.CreationService;
import com.cybelix.ticketSystem.service.ReportingService;
import com.cybelix.ticketSystem.service.TicketingService;

import java.util.HashMap;
import java.util.Map;

public class ActionMapper {

    private static Map<String, BaseService> actionMap;

    static {
        actionMap = new HashMap<>();

        actionMap.put("CREATE", new CreationService());
        actionMap.put("TICKET", new TicketingService());
        actionMap.put("REPORT", new ReportingService());
    }

    /**
     * Lookup is exact and case-sensitive, so "create" or any unmapped key returns null.
     */
    public static BaseService getService(final String action) {
        return actionMap.get(action);
    }
}
