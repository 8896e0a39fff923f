package serpro.ppgd.itr.util;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import serpro.ppgd.itr.DarfPayload;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.LogPPGD;

/** Pedido de DARF numerado ao serviço da RFB configurado em ITRUtil.PROPRIEDADE_SERVICO_DARF. */
public final class BarramentoUtil {

	private BarramentoUtil() {
	}

	/**
	 * Envia os dados do DARF ao serviço e devolve o documento emitido (PDF em Base64); null quando
	 * o serviço não está configurado ou não emitiu o DARF.
	 */
	public static String imprimirDarfSenda(DarfPayload payload) {
		String servico = FabricaUtilitarios.getProperties().getProperty(ITRUtil.PROPRIEDADE_SERVICO_DARF, "").trim();
		if (servico.isEmpty()) {
			return null;
		}
		try {
			HttpRequest pedido = HttpRequest.newBuilder(URI.create(servico)).timeout(Duration.ofSeconds(60))
					.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(payload.toJson())).build();
			HttpResponse<String> resposta = HttpClient.newHttpClient().send(pedido, HttpResponse.BodyHandlers.ofString());
			if (resposta.statusCode() / 100 == 2 && !resposta.body().trim().isEmpty()) {
				return resposta.body().trim();
			}
			LogPPGD.erro("DARF numerado não emitido: resposta " + resposta.statusCode());
		} catch (IOException | RuntimeException e) {
			LogPPGD.erro("DARF numerado não emitido: " + e.getMessage());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return null;
	}
}
