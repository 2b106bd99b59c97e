/*
 * A protobuf-style message holding 19 optional nested sub-messages, each null until it is set or
 * parsed. The constructor calls clear, which resets every field to null. mergeFrom reads tags
 * until input ends. It creates a sub-message on the first occurrence of its field and merges later
 * occurrences into that same instance. Unknown tags are skipped, and parsing stops early if
 * skipField refuses one. getEmptyArray hands out one shared zero-length array, created lazily.
 */
package com.kwai.network.core;

public final class SdkPayload extends ProtoMessage {
  /**
   * volatile is required so that the double-checked lazy creation in getEmptyArray publishes the
   * array safely across threads.
   */
  public static volatile SdkPayload[] emptyArray;

  
  public DeviceHeader header;

  
  public UserInfo device;

  
  public NetworkInfo2 network;

  
  public AppInfo app;

  
  public LocationInfo location;

  
  public EventInfo event;

  
  public AdInfo ad;

  
  public ContentInfo2 content;

  
  public ExtraInfo extra;

  
  public ReportInfo report;

  
  public SessionInfo session;

  
  public ErrorInfo error;

  
  public PlayerInfo player;

  
  public MetricInfo metric;

  
  public TimingInfo timing;

  
  public StatusInfo status;

  
  public VideoInfo video;

  
  public AudioInfo audio;

  
  public CustomInfo custom;

  public static SdkPayload[] getEmptyArray() {
    if (emptyArray == null) {
      synchronized (ClassLock.LOCK) {
        // The second check stops two threads that both passed the outer check from allocating
        // separate arrays.
        if (emptyArray == null) {
          emptyArray = new SdkPayload[0];
        }
      }
    }
    return emptyArray;
  }

  public SdkPayload() {
    clear();
  }

  /**
   * Returns this so that a cleared instance can be chained or reused.
   */
  public SdkPayload clear() {
    header = null;
    device = null;
    network = null;
    app = null;
    location = null;
    event = null;
    ad = null;
    content = null;
    extra = null;
    report = null;
    session = null;
    error = null;
    player = null;
    metric = null;
    timing = null;
    status = null;
    video = null;
    audio = null;
    custom = null;
    return this;
  }
  

  // Every tag is (field number << 3) | 2, i.e. a length-delimited nested message.
  @Override
  public ProtoMessage mergeFrom(ProtoInputReader input) {
    int tag;
    // readTag returns 0 at the end of input, which ends the loop normally.
    while ((tag = input.readTag()) != 0) {
      switch (tag) {
        // 10 = (1 << 3) | 2, so this is field 1, header.
        case 10:
        {
          // Reusing an existing instance makes a repeated field merge into it instead of replacing
          // it.
          if (header == null) {
            header = new DeviceHeader();
          }
          input.readMessage(header);
          break;
        }
        // 18 = (2 << 3) | 2 gives field 2.
        case 18:
        {
          if (device == null) {
            device = new UserInfo();
          }
          input.readMessage(device);
          break;
        }
        case 26:
        {
          if (network == null) {
            network = new NetworkInfo2();
          }
          input.readMessage(network);
          break;
        }
        case 34:
        {
          if (app == null) {
            app = new AppInfo();
          }
          input.readMessage(app);
          break;
        }
        case 42:
        {
          if (location == null) {
            location = new LocationInfo();
          }
          input.readMessage(location);
          break;
        }
        case 50:
        {
          if (event == null) {
            event = new EventInfo();
          }
          input.readMessage(event);
          break;
        }
        case 58:
        {
          if (ad == null) {
            ad = new AdInfo();
          }
          input.readMessage(ad);
          break;
        }
        case 66:
        {
          if (content == null) {
            content = new ContentInfo2();
          }
          input.readMessage(content);
          break;
        }
        case 74:
        {
          if (extra == null) {
            extra = new ExtraInfo();
          }
          input.readMessage(extra);
          break;
        }
        case 82:
        {
          if (report == null) {
            report = new ReportInfo();
          }
          input.readMessage(report);
          break;
        }
        case 90:
        {
          if (session == null) {
            session = new SessionInfo();
          }
          input.readMessage(session);
          break;
        }
        // 98 = (12 << 3) | 2 gives field 12, error.
        case 98:
        {
          if (error == null) {
            error = new ErrorInfo();
          }
          input.readMessage(error);
          break;
        }
        case 106:
        {
          if (player == null) {
            player = new PlayerInfo();
          }
          input.readMessage(player);
          break;
        }
        case 114:
        {
          if (metric == null) {
            metric = new MetricInfo();
          }
          input.readMessage(metric);
          break;
        }
        case 122:
        {
          if (timing == null) {
            timing = new TimingInfo();
          }
          input.readMessage(timing);
          break;
        }
        // 130 = (16 << 3) | 2. From here on, tags exceed 127 and so take two varint bytes on the
        // wire.
        case 130:
        {
          if (status == null) {
            status = new StatusInfo();
          }
          input.readMessage(status);
          break;
        }
        case 138:
        {
          if (video == null) {
            video = new VideoInfo();
          }
          input.readMessage(video);
          break;
        }
        case 146:
        {
          if (audio == null) {
            audio = new AudioInfo();
          }
          input.readMessage(audio);
          break;
        }
        // 154 = (19 << 3) | 2 is the last known field.
        case 154:
        {
          if (custom == null) {
            custom = new CustomInfo();
          }
          input.readMessage(custom);
          break;
        }
        default:
        {
          // An unknown field is skipped. If skipField returns false, parsing stops and the fields
          // read so far are kept.
          if (!input.skipField(tag)) {
            return this;
          }
          break;
        }
      }
    }
    // Returns this, so a caller can parse into a fresh or reused instance in one expression.
    return this;
  }
}
