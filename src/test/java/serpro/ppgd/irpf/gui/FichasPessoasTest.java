package serpro.ppgd.irpf.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static serpro.ppgd.Testes.CPF;
import static serpro.ppgd.Testes.abrir;
import static serpro.ppgd.Testes.digitar;
import static serpro.ppgd.Testes.novoItem;

import org.junit.jupiter.api.Test;

import classes.TipoDeclaracao;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.alimentandos.PainelAlimentandosDetalhe;
import serpro.ppgd.irpf.gui.alimentandos.PainelAlimentandosLista;
import serpro.ppgd.irpf.gui.conjuge.PainelConjuge;
import serpro.ppgd.irpf.gui.dependentes.PainelDependentesDetalhe;
import serpro.ppgd.irpf.gui.dependentes.PainelDependentesLista;
import serpro.ppgd.irpf.gui.herdeiros.PainelHerdeirosDetalhe;
import serpro.ppgd.irpf.gui.herdeiros.PainelHerdeirosLista;
import serpro.ppgd.irpf.gui.saida.PainelSaida;
import serpro.ppgd.irpf.herdeiros.Herdeiro;

/** The fichas of people (dependentes, alimentandos, herdeiros, cônjuge, saída) edit the open declaration. */
class FichasPessoasTest {

	@Test
	void dependenteDigitadoNoDetalheEntraNaLista() {
		DeclaracaoIRPF declaracao = abrir();
		PainelDependentesLista lista = new PainelDependentesLista();
		Dependente filho = novoItem(declaracao.getDependentes());
		PainelDependentesDetalhe detalhe = new PainelDependentesDetalhe(filho);
		filho.getCodigo().setConteudo("21");
		digitar(detalhe, filho.getNome(), "BELTRANO DE TAL");
		digitar(detalhe, filho.getDataNascimento(), "10/05/2005");
		digitar(detalhe, filho.getCpfDependente(), "52998224725");
		assertEquals("10/05/2005", filho.getDataNascimento().formatado());
		assertEquals("529.982.247-25", filho.getCpfDependente().formatado());

		lista.refresh();
		assertEquals(1, lista.getOptions().getRowCount());
		assertEquals("BELTRANO DE TAL", lista.getOptions().getModel().getValueAt(0, 2));
	}

	@Test
	void alimentandosEHerdeirosDoEspolio() {
		DeclaracaoIRPF declaracao = abrir(TipoDeclaracao.ESPOLIO, CPF);
		Alimentando alimentando = novoItem(declaracao.getAlimentandos());
		digitar(new PainelAlimentandosDetalhe(alimentando), alimentando.getNome(), "MARIA ALIMENTANDA");

		Herdeiro filho = novoItem(declaracao.getHerdeiros());
		PainelHerdeirosDetalhe detalhe = new PainelHerdeirosDetalhe(filho);
		digitar(detalhe, filho.getNiHerdeiro(), "52998224725");
		digitar(detalhe, filho.getNome(), "FILHO HERDEIRO");
		Herdeiro empresa = novoItem(declaracao.getHerdeiros());
		PainelHerdeirosDetalhe outro = new PainelHerdeirosDetalhe(empresa);
		digitar(outro, empresa.getNome(), "EMPRESA LEGATARIA");
		digitar(outro, empresa.getNiHerdeiro(), "11222333000181");

		assertEquals("MARIA ALIMENTANDA", new PainelAlimentandosLista().getOptions().getModel().getValueAt(0, 1));
		PainelHerdeirosLista herdeiros = new PainelHerdeirosLista();
		assertEquals(2, herdeiros.getOptions().getRowCount());
		assertEquals("11.222.333/0001-81", herdeiros.getOptions().getModel().getValueAt(1, 1));
	}

	@Test
	void conjugeESaidaDefinitiva() {
		DeclaracaoIRPF declaracao = abrir(TipoDeclaracao.SAIDA, CPF);
		PainelConjuge conjuge = new PainelConjuge();
		digitar(conjuge, declaracao.getConjuge().getCpfConjuge(), "11144477735");
		assertFalse(declaracao.getConjuge().getCpfConjuge().isValido());
		digitar(conjuge, declaracao.getConjuge().getCpfConjuge(), "52998224725");
		assertEquals("52998224725", declaracao.getConjuge().getCpfConjuge().naoFormatado());

		PainelSaida saida = new PainelSaida();
		digitar(saida, declaracao.getSaida().getDtCondicaoNaoResidente(), "15/06/2012");
		digitar(saida, declaracao.getSaida().getNomeProcurador(), "SICRANO PROCURADOR");
		digitar(saida, declaracao.getSaida().getCpfProcurador(), "11144477735");
		assertFalse(declaracao.getSaida().getCpfProcurador().isValido());
		assertEquals("15062012", declaracao.getSaida().getDtCondicaoNaoResidente().naoFormatado());
		assertEquals("SICRANO PROCURADOR", declaracao.getSaida().getNomeProcurador().naoFormatado());
	}
}
