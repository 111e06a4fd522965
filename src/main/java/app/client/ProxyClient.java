/*
 * Forwards every Api operation to one delegate Api held in a public field, adding no argument
 * checks, result conversion or error handling of its own. The constructors build a DefaultClient
 * from the given context, listener and options, with or without an API key. Each call reads the
 * delegate field at the moment it runs, so assigning a different Api there redirects all later
 * calls. Synchronous methods return whatever the delegate returns and let its declared checked
 * exceptions pass through untouched. Watch methods hand both the request and the callback to the
 * delegate and return its Watch handle as is.
 */
package app.client;

import android.content.Context;

import java.io.IOException;

import task.Watch;

import callback.Callback;
import listener.Listener;

import model.Account;
import model.AccountRequest;
import model.Body;
import model.BodyRequest;
import model.Batch;
import model.BatchRequest;
import model.Bundle;
import model.BundleRequest;
import model.Connection;
import model.ConnectionRequest;
import model.Credentials;
import model.CredentialsRequest;
import model.Device;
import model.DeviceInfo;
import model.DeviceQuery;
import model.DeviceRequest;
import model.ChannelRequest;
import model.Subscription;
import model.Event;
import model.EventQuery;
import model.ErrorQuery;
import model.FormResult;
import model.FormSubmission;
import model.Index;
import model.IndexRequest;
import model.Item;
import model.ItemUpdate;
import model.Job;
import model.JobRequest;
import model.Login;
import model.LoginRequest;
import model.Message;
import model.MessageReceipt;
import model.Notification;
import model.NotificationRequest;
import model.ParseRequest;
import model.ParseResult;
import model.Policy;
import model.PolicyRequest;
import model.Presence;
import model.PresenceRequest;
import model.QueryRequest;
import model.QueryResult;
import model.Record;
import model.RecordRequest;
import model.RemoveRequest;
import model.RemoveResult;
import model.Request;
import model.RequestQuery;
import model.SearchQuery;
import model.SearchResults;
import model.Session;
import model.SessionRequest;
import model.SessionStateRequest;
import model.SessionState;
import model.Settings;
import model.SettingsRequest;
import model.Socket;
import model.SocketRequest;
import model.Stream;
import model.StreamRequest;
import model.SubscriptionInfo;
import model.SubscriptionRequest;
import model.SubscriptionStateRequest;
import model.SyncRequest;
import model.SyncState;
import model.Thread;
import model.ThreadRequest;
import model.Token;
import model.TokenRequest;
import model.TransferRequest;
import model.TransferStartRequest;
import model.TransferStatus;
import model.Transfer;
import model.FileUpload;
import model.Upload;
import model.UploadRequest;
import model.UploadResult;
import model.User;
import model.UserQuery;

/**
 * All behaviour, including threading, blocking and which runtime exceptions appear, comes from the
 * delegate. The proxy adds no synchronization, caching or state besides the one field. Null
 * arguments are passed along exactly as received, so their handling is also the delegate's.
 */
public class ProxyClient implements Api {

  /**
   * Public and non-final, so code outside the class can replace the implementation after
   * construction. Every method dereferences it on each call, so a null here makes any call fail
   * with a NullPointerException.
   */
  public Api delegate;

  /**
   * Chains to the four-argument constructor with ClientOptions.defaults(), so the two paths differ
   * only in the options object DefaultClient receives.
   */
  public ProxyClient(Context context, String apiKey, Listener listener) {
    this(context, apiKey, listener, ClientOptions.defaults());
  }

  /**
   * The listener is passed into the DefaultClient and not kept by the proxy, so it lives only
   * inside the delegate.
   */
  public ProxyClient(Context context, String apiKey, Listener listener, ClientOptions options) {
    this.delegate = new DefaultClient(context, apiKey, listener, options);
  }

  /**
   * Builds the DefaultClient without an API key. Unlike the keyed form, this one has no overload
   * that fills in default options, so callers must always pass a ClientOptions.
   */
  public ProxyClient(Context context, Listener listener, ClientOptions options) {
    this.delegate = new DefaultClient(context, listener, options);
  }

  /**
   * In every watch method here, the Callback's first type argument is the request type and its
   * second is the Watch's result type. Here the pairing is SessionRequest and Session, the same
   * types loadSession uses for a one-off call.
   */
  @Override
  public Watch<Session> watchSession(SessionRequest request, Callback<SessionRequest, Session> callback) {
    return delegate.watchSession(request, callback);
  }

  /**
   * No try block surrounds the delegate call, so a ClientException or NetworkException reaches the
   * caller as the same object the delegate threw. watchRecord takes the same RecordRequest for the
   * callback form.
   */
  @Override
  public Record fetchRecord(RecordRequest request) throws ClientException, NetworkException {
    return delegate.fetchRecord(request);
  }

  /**
   * The callback form of this call is watchBatchResult, which also takes a BatchRequest and yields
   * a Batch. watchBatch works on a different pair of types.
   */
  @Override
  public Batch createBatch(BatchRequest request) throws ClientException, NetworkException {
    return delegate.createBatch(request);
  }

  /**
   * Despite its name, this takes a BodyRequest and reports a Body. It matches readBody, not
   * createBatch.
   */
  @Override
  public Watch<Body> watchBatch(BodyRequest request, Callback<BodyRequest, Body> callback) {
    return delegate.watchBatch(request, callback);
  }

  @Override
  public RemoveResult removeEntry(RemoveRequest request) throws ClientException, NetworkException {
    return delegate.removeEntry(request);
  }

  /**
   * watchFeed is the callback form for the same StreamRequest and Stream types.
   */
  @Override
  public Stream openStream(StreamRequest request) throws ClientException, NetworkException {
    return delegate.openStream(request);
  }

  /**
   * watchItemUpdate accepts the same ItemUpdate type and reports an Item, so one update object can
   * be sent through either path.
   */
  @Override
  public Item updateItem(ItemUpdate request) throws ClientException, NetworkException {
    return delegate.updateItem(request);
  }

  @Override
  public Watch<Item> watchItemUpdate(ItemUpdate request, Callback<ItemUpdate, Item> callback) {
    return delegate.watchItemUpdate(request, callback);
  }

  @Override
  public Watch<QueryResult> watchQuery(QueryRequest request, Callback<QueryRequest, QueryResult> callback) {
    return delegate.watchQuery(request, callback);
  }

  @Override
  public Account getAccount(AccountRequest request) throws ClientException, NetworkException {
    return delegate.getAccount(request);
  }

  @Override
  public Device resolveDevice(DeviceQuery query) throws ClientException, NetworkException {
    return delegate.resolveDevice(query);
  }

  /**
   * The delegate's primitive boolean is returned directly, so no null can come back from this
   * method.
   */
  @Override
  public boolean verifyToken(String token, String scope) throws ClientException, NetworkException {
    return delegate.verifyToken(token, scope);
  }

  /**
   * Paired with startTransfer, which takes the same TransferStartRequest and returns a Transfer
   * synchronously.
   */
  @Override
  public Watch<Transfer> watchTransfer(TransferStartRequest request, Callback<TransferStartRequest, Transfer> callback) {
    return delegate.watchTransfer(request, callback);
  }

  @Override
  public Watch<SyncState> watchSync(SyncRequest request, Callback<SyncRequest, SyncState> callback) {
    return delegate.watchSync(request, callback);
  }

  @Override
  public Credentials requestCredentials(CredentialsRequest request) throws ClientException, NetworkException {
    return delegate.requestCredentials(request);
  }

  @Override
  public Watch<Upload> watchUpload(UploadRequest request, Callback<UploadRequest, Upload> callback) {
    return delegate.watchUpload(request, callback);
  }

  /**
   * Declares no checked exceptions, so only unchecked failures from the delegate can escape. Both
   * strings go to the delegate in the order received.
   */
  @Override
  public String buildUrl(String srcUrl, String destPresignedUrl) {
    return delegate.buildUrl(srcUrl, destPresignedUrl);
  }

  /**
   * watchDownload and watchTransferStatus have identical parameter and result types. The proxy
   * forwards each to the delegate method of the same name, so any difference between them comes
   * from the delegate. Their synchronous counterparts are getDownload and getTransferStatus.
   */
  @Override
  public Watch<TransferStatus> watchDownload(TransferRequest request, Callback<TransferRequest, TransferStatus> callback) {
    return delegate.watchDownload(request, callback);
  }

  /**
   * Returns a SessionState, the same type that watchSessionState reports for a
   * SessionStateRequest.
   */
  @Override
  public SessionState deleteSession(SessionStateRequest request) throws ClientException, NetworkException {
    return delegate.deleteSession(request);
  }

  /**
   * Its callback form is watchSubscriptionInfo, with the same SubscriptionRequest and
   * SubscriptionInfo types.
   */
  @Override
  public SubscriptionInfo getSubscription(SubscriptionRequest request) throws ClientException, NetworkException {
    return delegate.getSubscription(request);
  }

  @Override
  public Watch<Request> watchRequest(RequestQuery request, Callback<RequestQuery, Request> callback) {
    return delegate.watchRequest(request, callback);
  }

  @Override
  public Watch<Notification> watchNotification(NotificationRequest request, Callback<NotificationRequest, Notification> callback) {
    return delegate.watchNotification(request, callback);
  }

  /**
   * Both this method and watchChannel report a Subscription but start from different request
   * types. This one pairs with getSubscriptionState, and watchChannel pairs with fetchChannel.
   */
  @Override
  public Watch<Subscription> watchSubscription(SubscriptionStateRequest request, Callback<SubscriptionStateRequest, Subscription> callback) {
    return delegate.watchSubscription(request, callback);
  }

  @Override
  public Token registerToken(TokenRequest request) throws ClientException, NetworkException {
    return delegate.registerToken(request);
  }

  @Override
  public Watch<DeviceInfo> watchDevice(DeviceRequest request, Callback<DeviceRequest, DeviceInfo> callback) {
    return delegate.watchDevice(request, callback);
  }

  @Override
  public Watch<Presence> watchPresence(PresenceRequest request, Callback<PresenceRequest, Presence> callback) {
    return delegate.watchPresence(request, callback);
  }

  /**
   * Thread in this file means model.Thread, because a single-type import shadows java.lang.Thread.
   * Code added here that needs the JVM thread class must spell out java.lang.Thread.
   */
  @Override
  public Watch<Thread> watchThread(ThreadRequest request, Callback<ThreadRequest, Thread> callback) {
    return delegate.watchThread(request, callback);
  }

  @Override
  public Watch<Subscription> watchChannel(ChannelRequest request, Callback<ChannelRequest, Subscription> callback) {
    return delegate.watchChannel(request, callback);
  }

  /**
   * watchUser takes the same UserQuery, so one query object works for both the synchronous and the
   * callback lookup.
   */
  @Override
  public User findUser(UserQuery query) throws ClientException, NetworkException {
    return delegate.findUser(query);
  }

  @Override
  public Watch<User> watchUser(UserQuery request, Callback<UserQuery, User> callback) {
    return delegate.watchUser(request, callback);
  }

  /**
   * Its callback form is watchFileUpload. The FileUpload and UploadResult types differ from the
   * UploadRequest and Upload pair used by getUpload and watchUpload.
   */
  @Override
  public UploadResult uploadFile(FileUpload upload) throws ClientException, NetworkException {
    return delegate.uploadFile(upload);
  }

  @Override
  public Subscription fetchChannel(ChannelRequest request) throws ClientException, NetworkException {
    return delegate.fetchChannel(request);
  }

  /**
   * watchParse is the callback form for the same ParseRequest and ParseResult.
   */
  @Override
  public ParseResult parseReply(ParseRequest request) throws ClientException, NetworkException {
    return delegate.parseReply(request);
  }

  @Override
  public Watch<SearchResults> watchSearch(SearchQuery query, Callback<SearchQuery, SearchResults> callback) {
    return delegate.watchSearch(query, callback);
  }

  @Override
  public Watch<Stream> watchFeed(StreamRequest request, Callback<StreamRequest, Stream> callback) {
    return delegate.watchFeed(request, callback);
  }

  @Override
  public Watch<Login> watchLogin(LoginRequest request, Callback<LoginRequest, Login> callback) {
    return delegate.watchLogin(request, callback);
  }

  /**
   * watchMessage takes the same Message and reports a MessageReceipt through the callback.
   */
  @Override
  public MessageReceipt sendMessage(Message message) throws ClientException, NetworkException {
    return delegate.sendMessage(message);
  }

  @Override
  public FormResult submitForm(FormSubmission form) throws ClientException, NetworkException {
    return delegate.submitForm(form);
  }

  @Override
  public Bundle loadBundle(BundleRequest request) throws ClientException, NetworkException {
    return delegate.loadBundle(request);
  }

  @Override
  public Watch<SubscriptionInfo> watchSubscriptionInfo(SubscriptionRequest request, Callback<SubscriptionRequest, SubscriptionInfo> callback) {
    return delegate.watchSubscriptionInfo(request, callback);
  }

  @Override
  public Watch<Batch> watchBatchResult(BatchRequest request, Callback<BatchRequest, Batch> callback) {
    return delegate.watchBatchResult(request, callback);
  }

  @Override
  public Watch<Bundle> watchBundle(BundleRequest request, Callback<BundleRequest, Bundle> callback) {
    return delegate.watchBundle(request, callback);
  }

  /**
   * watchIndex gives the callback form with the same IndexRequest and Index.
   */
  @Override
  public Index createIndex(IndexRequest request) throws ClientException, NetworkException {
    return delegate.createIndex(request);
  }

  @Override
  public TransferStatus getTransferStatus(TransferRequest request) throws ClientException, NetworkException {
    return delegate.getTransferStatus(request);
  }

  /**
   * watchJob is the callback form for the same JobRequest and Job.
   */
  @Override
  public Job startJob(JobRequest request) throws ClientException, NetworkException {
    return delegate.startJob(request);
  }

  @Override
  public Request getRequest(RequestQuery query) throws ClientException, NetworkException {
    return delegate.getRequest(query);
  }

  @Override
  public Watch<Event> watchEvent(EventQuery query, Callback<EventQuery, Event> callback) {
    return delegate.watchEvent(query, callback);
  }

  @Override
  public Watch<ParseResult> watchParse(ParseRequest request, Callback<ParseRequest, ParseResult> callback) {
    return delegate.watchParse(request, callback);
  }

  /**
   * watchSocket is the callback form with the same SocketRequest and Socket.
   */
  @Override
  public Socket openSocket(SocketRequest request) throws ClientException, NetworkException {
    return delegate.openSocket(request);
  }

  /**
   * Declares only ClientException, unlike most calls here, so callers need not handle
   * NetworkException.
   */
  @Override
  public String describeError(ErrorQuery errorQuery) throws ClientException {
    return delegate.describeError(errorQuery);
  }

  @Override
  public Watch<SessionState> watchSessionState(SessionStateRequest request, Callback<SessionStateRequest, SessionState> callback) {
    return delegate.watchSessionState(request, callback);
  }

  @Override
  public Thread getThread(ThreadRequest request) throws ClientException, NetworkException {
    return delegate.getThread(request);
  }

  /**
   * Swaps the listener on the current delegate only. If the delegate field is reassigned
   * afterwards, the new delegate keeps whatever listener it was built with.
   */
  @Override
  public void setListener(Listener listener) {
    delegate.setListener(listener);
  }

  @Override
  public Watch<TransferStatus> watchTransferStatus(TransferRequest request, Callback<TransferRequest, TransferStatus> callback) {
    return delegate.watchTransferStatus(request, callback);
  }

  @Override
  public Session loadSession(SessionRequest request) throws ClientException, NetworkException {
    return delegate.loadSession(request);
  }

  @Override
  public Watch<Job> watchJob(JobRequest request, Callback<JobRequest, Job> callback) {
    return delegate.watchJob(request, callback);
  }

  @Override
  public SearchResults searchItems(SearchQuery query) throws ClientException, NetworkException {
    return delegate.searchItems(query);
  }

  @Override
  public Watch<Settings> watchSettings(SettingsRequest request, Callback<SettingsRequest, Settings> callback) {
    return delegate.watchSettings(request, callback);
  }

  @Override
  public Transfer startTransfer(TransferStartRequest request) throws ClientException, NetworkException {
    return delegate.startTransfer(request);
  }

  @Override
  public Watch<Socket> watchSocket(SocketRequest request, Callback<SocketRequest, Socket> callback) {
    return delegate.watchSocket(request, callback);
  }

  /**
   * watchConnection gives the callback form with the same ConnectionRequest and Connection.
   */
  @Override
  public Connection openConnection(ConnectionRequest request) throws ClientException, NetworkException {
    return delegate.openConnection(request);
  }

  @Override
  public Body readBody(BodyRequest request) throws ClientException, NetworkException {
    return delegate.readBody(request);
  }

  @Override
  public Watch<RemoveResult> watchRemoval(RemoveRequest request, Callback<RemoveRequest, RemoveResult> callback) {
    return delegate.watchRemoval(request, callback);
  }

  /**
   * Despite the name, this reports Credentials for a CredentialsRequest, making it the callback
   * form of requestCredentials.
   */
  @Override
  public Watch<Credentials> watchDeviceLink(CredentialsRequest request, Callback<CredentialsRequest, Credentials> callback) {
    return delegate.watchDeviceLink(request, callback);
  }

  /**
   * The callback form of resolveDevice: same DeviceQuery input and Device result.
   */
  @Override
  public Watch<Device> watchResolve(DeviceQuery request, Callback<DeviceQuery, Device> callback) {
    return delegate.watchResolve(request, callback);
  }

  @Override
  public Upload getUpload(UploadRequest request) throws ClientException, NetworkException {
    return delegate.getUpload(request);
  }

  @Override
  public QueryResult runQuery(QueryRequest request) throws ClientException, NetworkException {
    return delegate.runQuery(request);
  }

  @Override
  public TransferStatus getDownload(TransferRequest request) throws ClientException, NetworkException {
    return delegate.getDownload(request);
  }

  @Override
  public Watch<Index> watchIndex(IndexRequest request, Callback<IndexRequest, Index> callback) {
    return delegate.watchIndex(request, callback);
  }

  @Override
  public Watch<FormResult> watchFormSubmit(FormSubmission request, Callback<FormSubmission, FormResult> callback) {
    return delegate.watchFormSubmit(request, callback);
  }

  @Override
  public Presence getPresence(PresenceRequest request) throws ClientException, NetworkException {
    return delegate.getPresence(request);
  }

  @Override
  public Settings getSettings(SettingsRequest request) throws ClientException, NetworkException {
    return delegate.getSettings(request);
  }

  @Override
  public Event getEvent(EventQuery query) throws ClientException, NetworkException {
    return delegate.getEvent(query);
  }

  @Override
  public SyncState getSync(SyncRequest request) throws ClientException, NetworkException {
    return delegate.getSync(request);
  }

  /**
   * watchPolicy takes the same PolicyRequest and reports a Policy.
   */
  @Override
  public Policy fetchPolicy(PolicyRequest request) throws ClientException, NetworkException {
    return delegate.fetchPolicy(request);
  }

  @Override
  public Watch<Policy> watchPolicy(PolicyRequest request, Callback<PolicyRequest, Policy> callback) {
    return delegate.watchPolicy(request, callback);
  }

  /**
   * The expiry value goes to the delegate unchanged, so its unit and range are set by the
   * delegate. Like describeError, it declares ClientException alone.
   */
  @Override
  public String signUrl(String url, String secret, long expiry) throws ClientException {
    return delegate.signUrl(url, secret, expiry);
  }

  @Override
  public Watch<Account> watchAccount(AccountRequest request, Callback<AccountRequest, Account> callback) {
    return delegate.watchAccount(request, callback);
  }

  @Override
  public Watch<Record> watchRecord(RecordRequest request, Callback<RecordRequest, Record> callback) {
    return delegate.watchRecord(request, callback);
  }

  /**
   * Unlike the other calls, it returns nothing and declares only IOException. Any result must
   * therefore come from the delegate's side effects or from the TransferRequest-based status
   * calls.
   */
  @Override
  public void writeStream(TransferRequest request) throws IOException {
    delegate.writeStream(request);
  }

  @Override
  public Watch<Token> watchToken(TokenRequest request, Callback<TokenRequest, Token> callback) {
    return delegate.watchToken(request, callback);
  }

  @Override
  public Watch<UploadResult> watchFileUpload(FileUpload request, Callback<FileUpload, UploadResult> callback) {
    return delegate.watchFileUpload(request, callback);
  }

  /**
   * watchNotification is the callback form for the same NotificationRequest and Notification.
   */
  @Override
  public Notification getNotification(NotificationRequest request) throws ClientException, NetworkException {
    return delegate.getNotification(request);
  }

  @Override
  public Watch<MessageReceipt> watchMessage(Message request, Callback<Message, MessageReceipt> callback) {
    return delegate.watchMessage(request, callback);
  }

  @Override
  public Subscription getSubscriptionState(SubscriptionStateRequest request) throws ClientException, NetworkException {
    return delegate.getSubscriptionState(request);
  }

  /**
   * watchLogin gives the callback form with the same LoginRequest and Login.
   */
  @Override
  public Login getLogin(LoginRequest request) throws ClientException, NetworkException {
    return delegate.getLogin(request);
  }

  @Override
  public Watch<Connection> watchConnection(ConnectionRequest request, Callback<ConnectionRequest, Connection> callback) {
    return delegate.watchConnection(request, callback);
  }

  /**
   * watchDevice is the callback form with the same DeviceRequest and DeviceInfo. This is separate
   * from resolveDevice, which maps a DeviceQuery to a Device.
   */
  @Override
  public DeviceInfo getDevice(DeviceRequest request) throws ClientException, NetworkException {
    return delegate.getDevice(request);
  }

}
