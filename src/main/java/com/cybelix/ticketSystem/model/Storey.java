package com.cybelix.ticketSystem.model;

/**
 * Assisting parking solution
 */
public class Storey {
  private int storeyNumber;
  private int numberOfSlots;

  /**
   * POJO for a storey of the parking lot
   * 
   * @param storeyNumber
   * @param numberOfSlots
   */
  public Storey(int storeyNumber, int numberOfSlots) {
    this.storeyNumber = storeyNumber;
    this.numberOfSlots = numberOfSlots;
  }
}
