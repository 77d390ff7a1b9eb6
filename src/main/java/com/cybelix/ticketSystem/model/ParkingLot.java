package com.cybelix.ticketSystem.model;

/**
 * Assisting parking solution
 */
public class ParkingLot implements Comparable<ParkingLot> {
  private int slotNumber;
  private Storey storey;
  /**
   * addVehicle and removeVehicle keep this as the opposite of a vehicle being present. The
   * constructor sets it directly.
   */
  private boolean available;
  private Vehicle vehicle;

  /**
   * POJO for parking lot slot
   * 
   * @param slotNumber
   * @param storey
   * @param isAvailable
   */
  public ParkingLot(int slotNumber, Storey storey, boolean isAvailable) {
    this.slotNumber = slotNumber;
    this.storey = storey;
    this.available = isAvailable;
  }

  /**
   * Parks a vehicle in this slot
   * 
   * @param vehicle
   * @return boolean
   */
  public boolean addVehicle(Vehicle vehicle) {
    // A slot holds at most one vehicle. Parking in an occupied slot returns false and changes
    // nothing.
    if (this.vehicle != null) {
      return false;
    }
    this.vehicle = vehicle;
    this.available = false;
    return true;
  }

  /**
   * Removes a vehicle from this slot
   * 
   * @return boolean
   */
  public boolean removeVehicle() {
    if (this.vehicle == null) {
      return false;
    }
    this.vehicle = null;
    this.available = true;
    return true;
  }

  public int getSlotNumber() {
    return slotNumber;
  }

  public Storey getStorey() {
    return storey;
  }

  public boolean isAvailable() {
    return available;
  }

  public Vehicle getVehicle() {
    return vehicle;
  }

  @Override
  public int compareTo(ParkingLot parkingLot2) {
    // Equal slot numbers compare as 0, so a TreeSet keeps one entry per number. Among available
    // slots the order is ascending, so slot 1 sorts before slot 2.
    if (this.slotNumber > parkingLot2.slotNumber) {
      if (this.available) {
        return 1;
      } else {
        return -1;
      }
    } else if (this.slotNumber < parkingLot2.slotNumber) {
      if (parkingLot2.available) {
        return -1;
      } else {
        return 1;
      }
    } else {
      return 0;
    }
  }
}
