/*
 * Holds one parked car's registration number and colour, both set at construction, plus a ticket
 * and slot number that stay null until their setters run; ParkingLot keeps the instance and
 * reports read it back from the slot.
 */
package com.cybelix.ticketSystem.model;

/**
 * Assisting parking solution
 */
public class Vehicle {
  private Ticket ticket;
  /**
   * Kept as a String, while ParkingLot and Ticket hold the slot number as an int.
   */
  private String slotNumber;
  private String registrationNumber;
  private String vehicleColour;

  /**
   * POJO for vehicle
   * 
   * @param registrationNumber
   * @param vehicleColour
   */
  public Vehicle(String registrationNumber, String vehicleColour) {
    this.registrationNumber = registrationNumber;
    this.vehicleColour = vehicleColour;
  }

  public String getVehicleColour() {
    return vehicleColour;
  }

  public Ticket getTicket() {
    return ticket;
  }

  public void setTicket(Ticket ticket) {
    this.ticket = ticket;
  }

  public String getSlotNumber() {
    return slotNumber;
  }

  public void setSlotNumber(String slotNumber) {
    this.slotNumber = slotNumber;
  }

  public String getRegistrationNumber() {
    return registrationNumber;
  }

  public void setRegistrationNumber(String registrationNumber) {
    this.registrationNumber = registrationNumber;
  }
}
