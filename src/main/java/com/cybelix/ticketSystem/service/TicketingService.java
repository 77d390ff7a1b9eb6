package com.cybelix.ticketSystem.service;

import com.cybelix.ticketSystem.model.ParkingLot;
import com.cybelix.ticketSystem.model.Ticket;
import com.cybelix.ticketSystem.model.Vehicle;

import java.util.Set;

/**
 * Service module to issue or return tickets
 */
public class TicketingService extends BaseService {

  @Override
  public String processService(String inputAction) {
    inputAction = inputAction.toUpperCase(); // Internally handle all functions with uppercase
                                             // letters
    if (inputAction.contains("PARK")) {
      return issueTicket(inputAction);
    } else if (inputAction.contains("LEAVE")) {
      return returnTicket(inputAction);
    } else {
      return INVALID_ACTION;
    }
  }

  /**
   * Updates the leaving object in the repository then returns the message to it.
   * 
   * @param inputAction
   * @return <code>String</code> message stating the message or the action taken
   */
  private String returnTicket(String inputAction) {
    // Expects "LEAVE <slot>". The slot number is echoed back as typed.
    String[] inputArray = inputAction.split(INPUT_SPLITTER);
    String slotNumber = inputArray[1];
    if (unparkVehicle(slotNumber)) {
      System.out.println("Slot Number " + inputArray[1] + " is free");
      return "Slot Number " + inputArray[1] + " is free";
    }
    return INVALID_ACTION;
  }

  /**
   * Simply unparks or frees up the parking lot in place in repository
   * 
   * @param slotNumberInput
   * @return boolean
   */
  private boolean unparkVehicle(String slotNumberInput) {
    // A non-numeric slot makes parseInt throw NumberFormatException.
    Integer slotNumber = Integer.parseInt(slotNumberInput);
    // Ticket entries are cleared first. The colour entry is then removed while the slot still
    // holds its vehicle, and removeVehicle runs only if that succeeded.
    if (ticketRepository.removeVehicleFromSlot(slotNumber)) {
      ParkingLot parkingLot = parkingLotRepository.getParkingLotBySlotNumber(slotNumber);
      if (colourRepository.removeVehicleFromColourList(parkingLot)) {
        parkingLot.removeVehicle();
      }
    } else {
      return false;
    }
    return true;
  }

  /**
   * Issues a ticket or a token for a car in asking with details of the vehicle, build for
   * simplicity currently.
   * 
   * @param inputAction
   * @return <code>String</code> message stating the message or the action taken
   */
  private String issueTicket(String inputAction) {
    // Expects "PARK <registration> <colour>". Fewer tokens throw ArrayIndexOutOfBoundsException.
    String[] inputArray = inputAction.split(INPUT_SPLITTER);
    String vehicleRegistrationNumber = inputArray[1];
    String vehicleColour = inputArray[2];
    Ticket parkingTicket = parkVehicle(vehicleColour, vehicleRegistrationNumber);
    if (parkingTicket != null) {
      System.out.println("Allocated slot number: " + parkingTicket.getSlotNumber());
      return "Allocated slot number: " + parkingTicket.getSlotNumber();
    } else {
      // Every null ticket is reported as a full lot, including a rejected duplicate registration,
      // which leaves its slot free.
      System.out.println(PARKING_LOT_FULL);
      return PARKING_LOT_FULL;
    }
  }

  /**
   * Simply parks a vehicle in the lowest free slot, issues ticket, allots parking lot,
   * creates necessary repository entires for further access and cases mapping
   * 
   * @param vehicleColour
   * @param vehicleRegistrationNumber
   * @return <code>Ticket</code>
   */
  private Ticket parkVehicle(String vehicleColour, String vehicleRegistrationNumber) {
    Ticket ticket = null;
    // The free set is sorted lowest-first, so its first element is the lowest free slot.
    Set<ParkingLot> parkingLotList = parkingLotRepository.getFreeParkingLotList();
    if (parkingLotList.size() > 0) {
      ParkingLot selectedParkingLot = parkingLotList.iterator()
                                                    .next();
      ticket = new Ticket(vehicleColour, selectedParkingLot.getSlotNumber(),
          vehicleRegistrationNumber);

      // The slot is occupied only once the ticket is accepted, so a refused ticket leaves it free.
      // The colour entry comes last, because it reads the vehicle from the slot.
      if (ticketRepository.addVehicleToSlot(ticket)) {
        selectedParkingLot.addVehicle(new Vehicle(vehicleRegistrationNumber, vehicleColour));
        if (colourRepository.addVehicleToColourList(selectedParkingLot)) {
          return ticket;
        }
      }
    } else {
      // ticket is still null here, so an uncreated or full lot returns null.
      return ticket;
    }
    return null;
  }
}
