package com.cybelix.ticketSystem.service;

import com.cybelix.ticketSystem.model.ParkingLot;

import java.util.Set;

/**
 * Report services module
 */
public class ReportingService extends BaseService {

  @Override
  public String processService(String inputAction) {
    inputAction = inputAction.toUpperCase(); // Internally handle all functions with uppercase
                                             // letters
    if (inputAction.contains("STATUS")) {
      return getStatusOfStorey();
    } else if (inputAction.contains("REGISTRATION_NUMBERS_FOR_CARS_WITH_COLOUR")) {
      return getRegistrationNumbersByColour(inputAction);
    } else if (inputAction.contains("SLOT_NUMBERS_FOR_CARS_WITH_COLOUR")) {
      return getSlotNumberByColour(inputAction);
    } else if (inputAction.contains("SLOT_NUMBER_FOR_REGISTRATION_NUMBER")) {
      String result = getSlotByRegistrationNumber(inputAction);
      System.out.println(result);
      return result;
    }
    return INVALID_ACTION;
  }

  /**
   * Returns <code>String</code> of the slot numbers containing a car of given colour
   * 
   * @param inputAction
   * @return <code>String</code> message stating the message or the action taken
   */
  private String getSlotNumberByColour(String inputAction) {
    // assuming only one colour to show the slot details
    String inputArray[] = inputAction.split(INPUT_SPLITTER);
    // The colour is the second token, upper-cased like the colour PARK stores. A missing token
    // throws ArrayIndexOutOfBoundsException.
    Set<ParkingLot> parkingLotList = colourRepository.getParkingLotByColour(inputArray[1]);
    String slotNumbers = null;
    if (parkingLotList == null || parkingLotList.size() <= 0) {

    } else {
      // The colour set is a HashSet, so slots are listed in hash order, not slot order.
      for (ParkingLot parkingLot : parkingLotList) {
        System.out.println(parkingLot.getSlotNumber());
        // Each number is followed by a space: slots 1 and 4 give "1 4 ".
        slotNumbers = (slotNumbers == null ? "" : slotNumbers) + parkingLot.getSlotNumber() + " ";
      }
    }
    // A null set and an empty set both give "Not Found", with a capital F. The registration lookup
    // uses "Not found".
    if (slotNumbers == null) {
      return "Not Found";
    }
    return slotNumbers;
  }

  /**
   * Returns <code>String</code> message of the slot number containing a car
   * 
   * @param inputAction
   * @return <code>String</code> message stating the slot details or not found
   */
  private String getSlotByRegistrationNumber(String inputAction) {
    // assuming only one registration record for one car/vehicle
    String[] inputArray = inputAction.split(INPUT_SPLITTER);
    // The registration is the second token, upper-cased as it was stored by PARK.
    Integer slotNumber = ticketRepository.getSlotNumberByRegistrationNumber(inputArray[1]);
    if (slotNumber != null) {
      return slotNumber + "";
    } else {
      return "Not found";
    }
  }

  /**
   * Shows registration number of car located in the given colour
   * 
   * @param inputAction
   * @return <code>String</code> message stating the message or the action taken
   */
  private String getRegistrationNumbersByColour(String inputAction) {
    String[] inputArray = inputAction.split(INPUT_SPLITTER);
    Set<ParkingLot> colourToParkingLotList = colourRepository.getParkingLotByColour(inputArray[1]);
    String response = null;
    if (colourToParkingLotList != null) {
      for (ParkingLot parkingLot : colourToParkingLotList) {
        // Registrations are printed one per line and returned space-joined with a trailing space.
        response = (response == null ? "" : response) + parkingLot.getVehicle()
                                                                  .getRegistrationNumber()
            + " ";
        System.out.println(parkingLot.getVehicle()
                                     .getRegistrationNumber());
      }
    }
    // A colour whose cars have all left also gives "Not Found".
    if (response == null) {
      return "Not Found";
    }
    return response;
  }

  /**
   * Shows the seat status of the parking lot
   * 
   * @return <code>String</code> message stating the message or the action taken
   */
  private String getStatusOfStorey() {
    // This set keeps insertion order, so rows are listed by slot number.
    Set<ParkingLot> parkingLotList = parkingLotRepository.getParkingLotList();
    System.out.println("Slot No. \t Registration No \t Colour");
    String response = "";
    for (ParkingLot parkingLot : parkingLotList) {
      // Only occupied slots are listed. An empty or uncreated lot prints just the header and
      // returns "".
      if (!parkingLot.isAvailable()) {
        System.out.println(parkingLot.getSlotNumber() + "\t" + parkingLot.getVehicle()
                                                                         .getRegistrationNumber()
            + "\t"
            + parkingLot.getVehicle()
                        .getVehicleColour());
        // Each row is tab-separated and ends with a newline.
        response += parkingLot.getSlotNumber() + "\t" + parkingLot.getVehicle()
                                                                  .getRegistrationNumber()
            + "\t"
            + parkingLot.getVehicle()
                        .getVehicleColour()
            + "\n";
      }
    }
    return response;
  }
}
