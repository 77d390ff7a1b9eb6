package com.cybelix.ticketSystem.repository;

import com.cybelix.ticketSystem.model.Ticket;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Two static maps are kept in step: slot number to ticket, and registration number to slot number.
 */
public class TicketRepository {

  // Key = slotNumber, Value = Ticket object
  private static Map<Integer, Ticket> slotToTicketMap = new HashMap<>();

  // For fast search by registration Number
  // Key = registration Number or vehicle Number, Value = Slot number used by that vehicle
  private static Map<String, Integer> registrationNumberToSlotNumberMap = new LinkedHashMap<>();

  /**
   * Returns null when that registration is not currently parked.
   */
  public Integer getSlotNumberByRegistrationNumber(String registrationNumber) {
    return registrationNumberToSlotNumberMap.get(registrationNumber);
  }

  public Map<Integer, Ticket> getSlotToTicketMap() {
    return slotToTicketMap;
  }

  public boolean addVehicleToSlot(Ticket ticket) {
    // Check if the request is valid
    if (ticket == null) {
      return false;
    }

    // Check if the slot is empty or not
    if (slotToTicketMap.get(ticket.getSlotNumber()) == null) {
      // A registration that is already parked is refused before the slot entry is written.
      if (registrationNumberToSlotNumberMap.get(ticket.getVehicleRegistrationNumber()) == null) {
        slotToTicketMap.put(ticket.getSlotNumber(), ticket);
        registrationNumberToSlotNumberMap.put(ticket.getVehicleRegistrationNumber(), ticket.getSlotNumber()
            );
      } else {
        return false;
      }
    } else {
      return false;
    }
    return true;
  }

  /**
   * Remove vehicle from slot or free up slot for vehicle
   * 
   * @param slotNumber
   * @return boolean
   */
  public boolean removeVehicleFromSlot(Integer slotNumber) {
    // Check if the slot is empty or not
    if (slotToTicketMap.get(slotNumber) != null) {
      // The registration is read before the slot entry is removed, because it is needed to clear
      // the second map.
      String registrationNumber = slotToTicketMap.get(slotNumber)
                                                  .getVehicleRegistrationNumber();
      slotToTicketMap.remove(slotNumber);

      if (registrationNumberToSlotNumberMap.get(registrationNumber) != null) {
        registrationNumberToSlotNumberMap.remove(registrationNumber);
      } else {
        return false;
      }
    } else {
      return false;
    }
    return true;
  }

  public void reset() {
    slotToTicketMap = new HashMap<>();
    registrationNumberToSlotNumberMap = new LinkedHashMap<>();
  }
}
