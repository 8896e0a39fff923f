package serpro.ppgd.irpf.herdeiros;

import java.util.List;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/** An heir's CPF or CNPJ must not be that of another heir. */
public final class ValidadorNiHerdeiro extends ValidadorDefault {

	private final Herdeiros herdeiros;

	private final Herdeiro herdeiro;

	public ValidadorNiHerdeiro(byte severidade, Herdeiros herdeiros, Object herdeiro) {
		super(severidade);
		this.herdeiros = herdeiros;
		this.herdeiro = (Herdeiro) herdeiro;
	}

	public RetornoValidacao validarImplementado() {
		String ni = getInformacao().naoFormatado();
		if (ni.isEmpty()) {
			return null;
		}
		for (Herdeiro outro : (List<Herdeiro>) (List) herdeiros.recuperarLista()) {
			if (outro != herdeiro && ni.equals(outro.getNiHerdeiro().naoFormatado())) {
				return new RetornoValidacao(Mensagens.getMensagem("herdeiro_ni_duplicado"), getSeveridade());
			}
		}
		return null;
	}
}
