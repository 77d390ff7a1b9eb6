/*
 * Holds every slot of the lot in creation order plus a lookup by slot number, in static fields
 * that all instances share until reset replaces them.
 */
package com.cybelix.ticketSystem.repository;

import com.cybelix.ticketSystem.model.ParkingLot;
import com.cybelix.ticketSystem.model.Storey;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ParkingLotRepository {

  // This should be stored in a database or one can use singleTone class
  private static Set<ParkingLot> parkingLotList = new LinkedHashSet<>();
  private static Map<Integer, ParkingLot> slotNumberToParkingLotMap = new LinkedHashMap<>();

  public Set<ParkingLot> getParkingLotList() {
    return parkingLotList;
  }

  public boolean createParkingLot(int parkingLotSize) {
    if (parkingLotSize <= 0) {
      return false;
    } else {
      // For size 3 this builds slots 1, 2 and 3, all free, on one Storey, and prints the set size;
      // a size of zero or less has already returned false before anything is built.
      Storey storey = new Storey(1, parkingLotSize);
      for (int i = 0; i < parkingLotSize; i++) {
        ParkingLot parkingLot = new ParkingLot(i + 1, storey, true);
        parkingLotList.add(parkingLot);
        slotNumberToParkingLotMap.put(i + 1, parkingLot);
      }
      System.out.println(parkingLotList.size());
      if (parkingLotList.size() > 0) {
        return true;
      } else {
        return false;
      }
    }
  }

  public Set<ParkingLot> getFreeParkingLotList() {
    // TreeSet orders by compareTo; with every member free, a higher slot number compares as 1, so
    // slots sort ascending and the first one is the lowest free slot.
    Set<ParkingLot> freeParkingLotList = new TreeSet<>();
    for (ParkingLot parkingLot : parkingLotList) {
      if (parkingLot.isAvailable()) {
        freeParkingLotList.add(parkingLot);
      }
    }
    return freeParkingLotList;
  }

  public ParkingLot getParkingLotBySlotNumber(Integer slotNumber) {
    return slotNumberToParkingLotMap.get(slotNumber);
  }

  public void reset() {
    parkingLotList = new LinkedHashSet<>();
    slotNumberToParkingLotMap = new LinkedHashMap<>();
  }
}
