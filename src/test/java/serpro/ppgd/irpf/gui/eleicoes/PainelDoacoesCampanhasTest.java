package serpro.ppgd.irpf.gui.eleicoes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.eleicoes.Doacao;
import serpro.ppgd.irpf.gui.DeclarationSaver;

/** A donation to a campaign enters the list when its editor's OK is pressed (not when left blank) and is kept. */
class PainelDoacoesCampanhasTest {

	@Test
	void doacaoNovaEntraNaListaAoGravar() {
		IdentificadorDeclaracao id = Testes.criar();
		DeclarationSaver.abrirDeclaracao(id, false);
		DeclaracaoIRPF declaracao = DeclarationSaver.getDeclaracao();

		new PainelDoacoesCampanhasDetalhe(new Doacao(), true).saveDonation();
		assertTrue(declaracao.getDoacoesEleitorais().recuperarLista().isEmpty(), "a blank donation is not kept");

		Doacao doacao = new Doacao();
		doacao.getCNPJ().setConteudo("11222333000181");
		doacao.getNome().setConteudo("PARTIDO X");
		doacao.getValor().setConteudo("500,00");
		new PainelDoacoesCampanhasDetalhe(doacao, true).onPrimaryAction();
		PainelDoacoesCampanhasLista lista = (PainelDoacoesCampanhasLista) DeclarationSaver.getCurrentPanel();
		assertEquals(1, lista.getOptions().getRowCount());
		assertEquals("PARTIDO X", lista.getOptions().getModel().getValueAt(0, 2));

		DeclarationSaver.fecharDeclaracao();
		DeclarationSaver.abrirDeclaracao(id, false);
		assertEquals("500,00", DeclarationSaver.getDeclaracao().getDoacoesEleitorais().recuperarLista().get(0).getValor().formatado());
		DeclarationSaver.fecharDeclaracao();
	}
}
