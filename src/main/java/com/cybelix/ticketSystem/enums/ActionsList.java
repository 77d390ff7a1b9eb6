package com.cybelix.ticketSystem.enums;

/**
 * Valid actions in the input file
 */
public enum ActionsList {
  /**
   * Each constant carries its service group. Several actions share one group; for example, all
   * four reports map to "REPORT".
   */
  CREATE_PARKING_LOT("CREATE"), 
  PARK("TICKET"), 
  LEAVE("TICKET"),
  STATUS("REPORT"),
  REGISTRATION_NUMBERS_FOR_CARS_WITH_COLOUR("REPORT"),
  SLOT_NUMBERS_FOR_CARS_WITH_COLOUR("REPORT"),
  SLOT_NUMBER_FOR_REGISTRATION_NUMBER("REPORT");

  private String value;

  ActionsList(String value) {
    this.value = value;
  }

  /**
   * String value of enum for mapping
   */
  @Override
  public String toString() {
    return value;
  }
}
