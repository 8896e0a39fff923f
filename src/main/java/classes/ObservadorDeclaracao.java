package classes;

import serpro.ppgd.irpf.DeclaracaoIRPF;

/**
 * Screen that follows the life of the open declaration (DeclarationSaver.registrarObservador),
 * e.g. to drop panels it shares between declarations when one is closed.
 */
public interface ObservadorDeclaracao {

	void aoNovaDeclaracao();

	/** The open declaration is being closed; false keeps it open. */
	boolean aoFecharDeclaracao();

	void aoExportarDeclaracao();

	void aoImportarDeclaracao();

	void aoAbrirDeclaracao(DeclaracaoIRPF irpf);

	void aoTransmitirDeclaracao();

	void aoImprimirDeclaracao();

	void aoSalvarDeclaracao();
}
