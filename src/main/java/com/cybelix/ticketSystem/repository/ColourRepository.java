/*
 * Indexes occupied slots by the vehicle colour text as given, which the services have already
 * uppercased. Both maps are static, so every service's own instance reads and writes the same data
 * and reset clears it for all of them. The ticketing service adds a slot after placing the vehicle
 * in it and removes it before emptying the slot, since both calls find the colour through the
 * slot's vehicle.
 */
package com.cybelix.ticketSystem.repository;

import com.cybelix.ticketSystem.model.ParkingLot;
import com.cybelix.ticketSystem.model.Vehicle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ColourRepository {

  // This should be stored in a database or one can use singleTone class
  private static Map<String, Set<ParkingLot>> colourToParkingLotMap = new HashMap<>();
  // For bookkeeping
  private static Map<Integer, Set<ParkingLot>> slotNumberToParkingLotMap = new HashMap<>();

  /**
   * Returns null for a colour never parked, but an empty set once every car of that colour has
   * left, because removal keeps the key; callers check both cases.
   */
  public Set<ParkingLot> getParkingLotByColour(String vehicleColour) {
    if (colourToParkingLotMap.get(vehicleColour) != null) {
      return colourToParkingLotMap.get(vehicleColour);
    } else {
      return null;
    }
  }

  public Set<ParkingLot> getParkingLotBySlotNumber(Integer slotNumber) {
    if (slotNumberToParkingLotMap.get(slotNumber) != null) {
      return slotNumberToParkingLotMap.get(slotNumber);
    } else {
      return null;
    }
  }

  public boolean addVehicleToColourList(ParkingLot selectedParkingLot) {
    // Adding the selected parking lot to the respective slot to fullfill each slot
    // request
    Vehicle vehicle = selectedParkingLot.getVehicle();
    if (vehicle == null) {
      return false;
    }
    String vehicleColour = vehicle.getVehicleColour();
    if (colourToParkingLotMap.get(vehicleColour) != null) {
      Set<ParkingLot> parkingLotList = colourToParkingLotMap.get(vehicleColour);
      parkingLotList.add(selectedParkingLot);
    } else {
      // ParkingLot defines no equals or hashCode, so these sets hold slots by identity and iterate
      // in no slot-number order.
      Set<ParkingLot> parkingLotList = new HashSet<>();
      parkingLotList.add(selectedParkingLot);
      colourToParkingLotMap.put(vehicleColour, parkingLotList);
    }
    return true;
  }

  public boolean removeVehicleFromColourList(ParkingLot selectedParkingLot) {
    Vehicle vehicle = selectedParkingLot.getVehicle();
    if (vehicle == null) {
      return false;
    }
    String vehicleColour = vehicle.getVehicleColour();
    if (colourToParkingLotMap.get(vehicleColour) != null) {
      Set<ParkingLot> parkingLotList = colourToParkingLotMap.get(vehicleColour);
      parkingLotList.remove(selectedParkingLot);
      return true;
    } else {
      return false;
    }
  }

  public void reset() {
    colourToParkingLotMap = new HashMap<>();
    slotNumberToParkingLotMap = new HashMap<>();
  }
}
