package com.cybelix.ticketSystem.model;

/**
 * Assisting parking solution
 */
public class Ticket {
  /**
   * Holds where a vehicle was parked. The slot number keys TicketRepository's slot map, and the
   * registration number keys its lookup map.
   */
  private String vehicleColour;
  private int slotNo;
  private String vehicleRegistrationNumber;

  /**
   * POJO for assisting parking lot service
   * 
   * @param vehicleColour
   * @param slotNo
   * @param vehicleRegistrationNumber
   */
  public Ticket(String vehicleColour, int slotNo, String vehicleRegistrationNumber) {
    this.vehicleColour = vehicleColour;
    this.slotNo = slotNo;
    this.vehicleRegistrationNumber = vehicleRegistrationNumber;
  }

  public String getVehicleRegistrationNumber() {
    return vehicleRegistrationNumber;
  }

  public int getSlotNumber() {
    return slotNo;
  }
}
