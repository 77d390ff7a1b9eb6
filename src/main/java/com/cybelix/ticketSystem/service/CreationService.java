package com.cybelix.ticketSystem.service;

/**
 * Creation services module for model creation
 */
public class CreationService extends BaseService {

  @Override
  public String processService(String inputAction) {
    inputAction = inputAction.toUpperCase(); // Internally handle all functions with uppercase
                                             // letters
    if (inputAction.contains("CREATE_PARKING_LOT")) {
      return createParkingLot(inputAction);
    }
    return INVALID_ACTION;
  }

  /**
   * Baseline for service to create the parking lot on behalf of user
   * 
   * @param inputAction
   * @return <code>String</code> message stating the message or the action taken
   */
  private String createParkingLot(String inputAction) {
    String[] inputArray = inputAction.split(INPUT_SPLITTER);
    // Exactly two tokens are needed, for example "CREATE_PARKING_LOT 6". A non-numeric size is
    // invalid input too.
    if (inputArray.length == 2) {
      int parkingLotSize;
      try {
        parkingLotSize = Integer.parseInt(inputArray[1]);
      } catch (NumberFormatException e) {
        return INVALID_INPUT;
      }
      if (parkingLotRepository.createParkingLot(parkingLotSize))
        return SUCCESS;
    }
    return INVALID_INPUT;
  }

}
