/*
 * Base for the line-handling services, which split input on the single-space INPUT_SPLITTER and
 * return these status strings.
 */
package com.cybelix.ticketSystem.service;

import com.cybelix.ticketSystem.repository.ColourRepository;
import com.cybelix.ticketSystem.repository.ParkingLotRepository;
import com.cybelix.ticketSystem.repository.TicketRepository;

public abstract class BaseService {

  static String INPUT_SPLITTER = " ";
  static String INVALID_INPUT = "INVALID INPUT";
  static String INVALID_ACTION = "INVALID ACTION";
  static String SUCCESS = "SUCCESS";

  final static String PARKING_LOT_FULL = "Sorry, parking lot is full";

  /**
   * Each service gets its own repository objects, but their maps are static, so a lot created
   * through one service is seen by the others.
   */
  ParkingLotRepository parkingLotRepository = new ParkingLotRepository();
  TicketRepository ticketRepository = new TicketRepository();
  ColourRepository colourRepository = new ColourRepository();

  /**
   * 
   * @param action
   * @return <code>String</code> message stating the message or the action taken
   */
  public abstract String processService(String action);
}
